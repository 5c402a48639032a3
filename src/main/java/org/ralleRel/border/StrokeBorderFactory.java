/*
 * Wraps BorderFactory's stroke-border methods and casts the results to StrokeBorder; without a
 * paint, the border is drawn in the component's foreground colour.
 */
package org.ralleRel.border;

import java.awt.BasicStroke;
import java.awt.Paint;

import javax.swing.BorderFactory;
import javax.swing.border.StrokeBorder;

/**Factoria statica de {@link Border}.
 */
public class StrokeBorderFactory
{

	public static StrokeBorder createBorder(BasicStroke stroke)
	{
		return (StrokeBorder) BorderFactory.createStrokeBorder(stroke);
	}

	public static StrokeBorder createBorder(BasicStroke stroke, Paint paint)
	{
		return (StrokeBorder) BorderFactory.createStrokeBorder(stroke, paint);
	}

}
