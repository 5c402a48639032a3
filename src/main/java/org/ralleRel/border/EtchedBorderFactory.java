/*
 * Builds etched borders by delegating to BorderFactory and casting each result to EtchedBorder.
 * Lowered and raised variants differ only in the etch-type constant they pass. Coloured variants
 * go through the private helper, and uncoloured ones call BorderFactory directly.
 */
package org.ralleRel.border;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.border.EtchedBorder;

/**Factoria statica de {@link Border}.
 */
public class EtchedBorderFactory
{

	private static EtchedBorder createBorder(int etchType, Color highlight, Color shadow)
	{
		return (EtchedBorder) BorderFactory.createEtchedBorder(etchType, highlight, shadow);
	}

	public static EtchedBorder createBorder()
	{
		return (EtchedBorder) BorderFactory.createEtchedBorder();
	}

	/**
	 * No etch type is passed, so BorderFactory's default of LOWERED applies, giving the same
	 * border as createLoweredBorder(highlight, shadow).
	 */
	public static EtchedBorder createBorder(Color highlight, Color shadow)
	{
		return (EtchedBorder) BorderFactory.createEtchedBorder(highlight, shadow);
	}

	public static EtchedBorder createLoweredBorder()
	{
		return (EtchedBorder) BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
	}

	public static EtchedBorder createLoweredBorder(Color highlight, Color shadow)
	{
		return createBorder(EtchedBorder.LOWERED, highlight, shadow);
	}

	public static EtchedBorder createRaisedBorder()
	{
		return (EtchedBorder) BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
	}

	public static EtchedBorder createRaisedBorder(Color highlight, Color shadow)
	{
		return createBorder(EtchedBorder.RAISED, highlight, shadow);
	}
}
