/*
 * Thin static wrappers over BorderFactory's compound-border methods; the two-argument form paints
 * insideBorder within outsideBorder, and the no-argument form leaves both null.
 */
package org.ralleRel.border;

import javax.swing.BorderFactory;
import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

/**Factoria statica de {@link Border}.
 */
public class CompoundBorderFactory
{
	public static CompoundBorder createBorder()
	{
		return BorderFactory.createCompoundBorder();
	}

	public static CompoundBorder createBorder(Border outsideBorder, Border insideBorder)
	{
		return BorderFactory.createCompoundBorder(outsideBorder, insideBorder);
	}
}
