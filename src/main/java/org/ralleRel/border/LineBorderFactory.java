/*
 * Creates line borders through BorderFactory, narrowing each result to LineBorder so callers can
 * read its colour and thickness.
 */
package org.ralleRel.border;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.border.LineBorder;

/**Factoria statica de {@link Border}.
 */
public class LineBorderFactory
{
	public static LineBorder createBorder(Color color)
	{
		return (LineBorder) BorderFactory.createLineBorder(color);
	}

	/**
	 * Thickness is in pixels; the one-argument form uses a thickness of 1.
	 */
	public static LineBorder createBorder(Color color, int thickness)
	{
		return (LineBorder) BorderFactory.createLineBorder(color, thickness);
	}

	public static LineBorder createBorder(Color color, int thickness, boolean roundedCorner)
	{
		return (LineBorder) BorderFactory.createLineBorder(color, thickness, roundedCorner);
	}

}
