package org.ralleRel.border;

import javax.swing.border.StrokeBorder;

import java.awt.Paint;

import javax.swing.BorderFactory;

/**Factoria statica de {@link Border}.
 */
public class DashedBorderFactory
{

	/**
	 * BorderFactory builds every dashed border as a StrokeBorder, so the cast always holds.
	 */
	public static StrokeBorder createBorder(Paint paint)
	{
		return (StrokeBorder) BorderFactory.createDashedBorder(paint);
	}

	public static StrokeBorder createBorder(Paint paint, float dash, float space)
	{
		// dash and space are lengths scaled by the thickness, so they stay relative when the
		// thickness grows.
		return (StrokeBorder) BorderFactory.createDashedBorder(paint, dash, space);
	}

	public static StrokeBorder createBorder(Paint paint, float thickness, float dash, float space, boolean flattenCorners)
	{
		return (StrokeBorder) BorderFactory.createDashedBorder(paint, thickness, dash, space, flattenCorners);
	}

}
