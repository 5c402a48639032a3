package org.ralleRel.border;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**Factoria statica de {@link Border}.
 */
public class EmptyBorderFactory
{

	public static Border createBorder()
	{
		// An empty border takes no space and paints nothing.
		return BorderFactory.createEmptyBorder();
	}
}
