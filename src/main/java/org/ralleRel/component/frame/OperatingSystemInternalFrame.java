/*
 * Shows an operating-system label in a closable, non-resizable internal frame, using a localized
 * default title when no usable title is given. Constructors that take a title pass false for
 * resizable; those that also take iconifiable pass false for maximizable. initGUI then sets the
 * title, size, resizability and closability itself, whatever the constructor received.
 */
package org.ralleRel.component.frame;

import javax.swing.JDesktopPane;

import org.ralleRel.component.label.OperatingSystemLabel;
import org.jxUtils.i18n.I18N;
import org.jxUtils.validate.Check;

public final class OperatingSystemInternalFrame extends InternalFrame
{
	private static final long serialVersionUID = -8455019496918990851L;

	/**
	 ********************** Constructors ********************
	 */

	public OperatingSystemInternalFrame(JDesktopPane owner)
	{
		super(owner);

		initGUI();
	}

	public OperatingSystemInternalFrame(String title)
	{
		super(title, false);

		initGUI();
	}

	public OperatingSystemInternalFrame(String title, boolean closable)
	{
		super(title, false, closable);

		initGUI();
	}

	public OperatingSystemInternalFrame(String title, boolean closable, boolean iconifiable)
	{
		super(title, false, closable, false, iconifiable);

		initGUI();
	}

	public OperatingSystemInternalFrame(String title, boolean closable, boolean iconifiable, JDesktopPane owner)
	{
		super(title, false, closable, false, iconifiable, owner);

		initGUI();
	}

	public OperatingSystemInternalFrame(String title, boolean closable, JDesktopPane owner)
	{
		super(title, false, closable, owner);

		initGUI();
	}

	public OperatingSystemInternalFrame(String title, JDesktopPane owner)
	{
		super(title, false, owner);

		initGUI();
	}

	/**
	 ********************* Private Methods ******************
	 */

	/**
	 * Initializes the GUI
	 */

	private void initGUI()
	{
		/*
		 * Layout
		 */

		add(new OperatingSystemLabel(true));

		// When Check.isNullOrAbsoluteEmpty accepts the current title, the localized
		// operating-system text replaces it; otherwise the given title stays.
		setTitle(Check.isNullOrAbsoluteEmpty(getTitle()) ? I18N.SYSTEM.operatingSystem() : getTitle());

		setSize(325, 225);

		// These are set after construction, so the frame always ends up fixed-size and closable,
		// even when built with only an owner.
		setResizable(false);

		setClosable(true);

		// Centres the frame against the owner now, using the 325x225 size set just above.
		centralize();
	}
}
