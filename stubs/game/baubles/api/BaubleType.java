// Stands in for Baubles' BaubleType.
package baubles.api;

public enum BaubleType {
	CHARM
}
