/*
 * Enum of eight constants; UNKNOWN comes first and so has ordinal 0.
 */
package w;

public enum e_2 {
	UNKNOWN,
	HORIZONTAL_DIMENSION,
	VERTICAL_DIMENSION,
	LEFT,
	RIGHT,
	TOP,
	BOTTOM,
	BASELINE
}
