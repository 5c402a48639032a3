/*
 * Builds bevel borders for Swing components by delegating to BorderFactory and narrowing each
 * result to BevelBorder. Public methods fix the bevel type to LOWERED or RAISED and choose plain
 * or soft style. The coloured variants route through four private helpers that take the type as
 * their first argument, while the no-argument variants call BorderFactory's preset methods
 * directly. No state is kept, so each call stands alone.
 */
package org.ralleRel.border;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;

/**Factoria statica de {@link Border}.
 */
public class BevelBorderFactory
{

	/**Internamente cria uma instancia predefinida do {@link Border}*/
	private static BevelBorder createBorder(int bevelType, Color highlight, Color shadow)
	{
		// The public callers only pass BevelBorder.LOWERED or BevelBorder.RAISED as bevelType, and
		// BorderFactory returns a BevelBorder for them, so the cast holds.
		return (BevelBorder) BorderFactory.createBevelBorder(bevelType, highlight, shadow);
	}

	/**Internamente cria uma instancia predefinida do {@link Border}*/
	private static BevelBorder createBorder(int bevelType, Color highlightOuter, Color highlightInner, Color shadowOuter, Color shadowInner)
	{
		// Colours go in the order outer highlight, inner highlight, outer shadow, inner shadow,
		// matching BorderFactory; swapping two arguments changes which edge gets which colour.
		return (BevelBorder) BorderFactory.createBevelBorder(bevelType, highlightOuter, highlightInner, shadowOuter, shadowInner);
	}

	/**Internamente cria uma instancia predefinida do {@link Border}*/
	private static BevelBorder createSoftBorder(int bevelType, Color highlight, Color shadow)
	{
		// Soft bevels are SoftBevelBorder, a subclass of BevelBorder, so narrowing to BevelBorder
		// works for both plain and soft styles.
		return (BevelBorder) BorderFactory.createSoftBevelBorder(bevelType, highlight, shadow);
	}

	/**Internamente cria uma instancia predefinida do {@link Border}*/
	private static BevelBorder createSoftBorder(int bevelType, Color highlightOuter, Color highlightInner, Color shadowOuter, Color shadowInner)
	{
		return (BevelBorder) BorderFactory.createSoftBevelBorder(bevelType, highlightOuter, highlightInner, shadowOuter, shadowInner);
	}

	public static BevelBorder createLoweredBorder()
	{
		// With no colours given, the bevel derives its colours from the background of the
		// component it is painted on.
		return (BevelBorder) BorderFactory.createLoweredBevelBorder();
	}

	public static BevelBorder createLoweredBorder(Color highlight, Color shadow)
	{

		return createBorder(BevelBorder.LOWERED, highlight, shadow);
	}

	public static BevelBorder createLoweredBorder(Color highlightOuter, Color highlightInner, Color shadowOuter, Color shadowInner)
	{

		return createBorder(BevelBorder.LOWERED, highlightOuter, highlightInner, shadowOuter, shadowInner);

	}

	public static BevelBorder createLoweredSoftBorder()
	{
		// This is the soft-cornered counterpart of createLoweredBorder(), and it also takes its
		// colours from the component.
		return (BevelBorder) BorderFactory.createLoweredSoftBevelBorder();
	}

	public static BevelBorder createLoweredSoftBorder(Color highlight, Color shadow)
	{
		return createSoftBorder(BevelBorder.LOWERED, highlight, shadow);
	}

	public static BevelBorder createLoweredSoftBorder(Color highlightOuter, Color highlightInner, Color shadowOuter, Color shadowInner)
	{
		return createSoftBorder(BevelBorder.LOWERED, highlightOuter, highlightInner, shadowOuter, shadowInner);
	}

	public static BevelBorder createRaisedBorder()
	{
		return (BevelBorder) BorderFactory.createRaisedBevelBorder();
	}

	public static BevelBorder createRaisedBorder(Color highlight, Color shadow)
	{
		return createBorder(BevelBorder.RAISED, highlight, shadow);
	}

	public static BevelBorder createRaisedBorder(Color highlightOuter, Color highlightInner, Color shadowOuter, Color shadowInner)
	{
		return createBorder(BevelBorder.RAISED, highlightOuter, highlightInner, shadowOuter, shadowInner);

	}

	public static BevelBorder createRaisedSoftBorder()
	{
		return (BevelBorder) BorderFactory.createRaisedSoftBevelBorder();
	}

	public static BevelBorder createRaisedSoftBorder(Color highlight, Color shadow)
	{
		return createSoftBorder(BevelBorder.RAISED, highlight, shadow);
	}

	public static BevelBorder createRaisedSoftBorder(Color highlightOuter, Color highlightInner, Color shadowOuter, Color shadowInner)
	{
		return createSoftBorder(BevelBorder.RAISED, highlightOuter, highlightInner, shadowOuter, shadowInner);
	}

}
