/*
 * A JPanel restricted to CardLayout, wrapping its navigation calls and adding lookups of the
 * visible card and of a child by component name. Only the visible card is treated as current,
 * which is what callers use to find the active child.
 */
package org.ralleRel.component.panel;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.LayoutManager;
import java.awt.print.PrinterException;

import javax.swing.JPanel;

import org.jxUtils.system.PrintUtil;

public class CardPanel
	extends JPanel
{
	private static final long serialVersionUID = -7634794507600282755L;

	public CardPanel()
	{
		super(new CardLayout());
	}

	public final void first()
	{
		getLayout().first(this);
	}

	/**
	 * Matches Component.getName, not the constraint string given to add, and returns null when
	 * nothing matches.
	 */
	public final Component getComponent(String name)
	{
		synchronized (getTreeLock())
		{
			for (Component comp : getComponents())
			{
				if (comp == null || comp.getName() == null)
					continue;

				if (comp.getName().equals(name))
					return comp;
			}

			return null;
		}
	}

	public final Component getCurrent()
	{
		// Returns the first visible child, or null if none is visible.
		synchronized (getTreeLock())
		{
			for (Component comp : getComponents())
			{
				if (comp == null)
					continue;

				if (comp.isVisible())
					return comp;
			}

			return null;
		}
	}

	@Override
	public final CardLayout getLayout()
	{
		return (CardLayout) super.getLayout();
	}

	public final void last()
	{
		getLayout().last(this);
	}

	public final void next()
	{
		getLayout().next(this);
	}

	public final void previous()
	{
		getLayout().previous(this);
	}

	public final void printCurrent()
		throws PrinterException
	{
		PrintUtil.print(getCurrent());
	}

	@Override
	public final void setLayout(LayoutManager mgr)
	{
		// Any other layout is silently ignored, keeping the CardLayout cast in getLayout valid.
		if (!(mgr instanceof CardLayout))
			return;

		super.setLayout(mgr);
	}

	public final void show(String name)
	{
		getLayout().show(this, name);
	}
}
