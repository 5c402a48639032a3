package org.ralleRel.border;

import com.sun.java.swing.plaf.windows.WindowsBorders;

import java.awt.Paint;

import javax.swing.BorderFactory;

/**Factoria statica de {@link Border}.
 */
public class DashedBorderFactory
{

	/**
	 * The cast to the Windows look and feel class only holds if BorderFactory returns that type;
	 * otherwise a ClassCastException is thrown.
	 */
	public static WindowsBorders.DashedBorder createBorder(Paint paint)
	{
		return (WindowsBorders.DashedBorder) BorderFactory.createDashedBorder(paint);
	}

	public static WindowsBorders.DashedBorder createBorder(Paint paint, float dash, float space)
	{
		// dash and space are lengths scaled by the thickness, so they stay relative when the
		// thickness grows.
		return (WindowsBorders.DashedBorder) BorderFactory.createDashedBorder(paint, dash, space);
	}

	public static WindowsBorders.DashedBorder createBorder(Paint paint, float thickness, float dash, float space, boolean flattenCorners)
	{
		return (WindowsBorders.DashedBorder) BorderFactory.createDashedBorder(paint, thickness, dash, space, flattenCorners);
	}

}
