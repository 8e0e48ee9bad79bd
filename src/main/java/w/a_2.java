/*
 * Subclass of g_2 that adds nothing; its constructor only passes the owner up.
 */
package w;

public final class a_2 extends g_2 {
	public a_2(s_2 owner) {
		super(owner);
	}
}
