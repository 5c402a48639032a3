package org.ralleRel.component.menu;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.ralleRel.component.dialog.WaitDialog;
import org.ralleRel.i18n.I18NComponent;
import org.ralleRel.laf.LookAndFeelUtil;

public class LookAndFeelMenu extends JMenu {


	private static final long serialVersionUID = -6759670045944651501L;
	/**
	 * Static, so it holds the items of every menu built; any menu's action updates check marks in
	 * all of them.
	 */
	private static final List<JCheckBoxMenuItem> MENU_ITEMS = new ArrayList<JCheckBoxMenuItem>();
	private Component component;

	public LookAndFeelMenu(final Component component)
	{
		this.component = component;
		initGUI();
		// After one second, the item whose text equals the current look-and-feel name is checked on the
		// event thread.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {Thread.sleep(1000);} catch (InterruptedException e) {}
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						for (JCheckBoxMenuItem menuItem : MENU_ITEMS) 
						{
							// Items are matched by display name, so names that are the same would all be
							// checked together.
							menuItem.setSelected(LookAndFeelUtil.getLookAndFeel().getName().equals(menuItem.getText()));
						}
					}
				});
			}
		}).start();		
	}

	/**
	 * initialize graphical interface
	 */
	private void initGUI()
	{
		setText(I18NComponent.theme());
		for (final UIManager.LookAndFeelInfo laf : LookAndFeelUtil.getInstalledLookAndFeelsClass()) 
		{
			final JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem(laf.getName());
			menuItem.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent event) {
					new WaitDialog<Void>() {				
						@Override
						protected Void waitWhileThisIsBeingDone() 
						{
							// Swing switches the look and feel on the event thread only, so the task hands the
							// work to it and waits there while the dialog shows.
							try
							{
								SwingUtilities.invokeAndWait(new Runnable() {
									@Override
									public void run() {
										try 
										{
											// With a component, that component is passed along with the class
											// name; without one, only the class name is given.
											if (LookAndFeelMenu.this.getTargetComponent() != null) 
											{
												LookAndFeelUtil.applyLookAndFeel(laf.getClassName(), LookAndFeelMenu.this.getTargetComponent());
											}
											else 
											{
												LookAndFeelUtil.applyLookAndFeel(laf.getClassName());
											}
											for (JCheckBoxMenuItem menuItem : MENU_ITEMS) 
											{									
												menuItem.setSelected(LookAndFeelUtil.getLookAndFeel().getName().equals(menuItem.getText()));
											}
											// Only reached when applying succeeded; a caught exception skips
											// the save.
											LookAndFeelMenu.this.saveConfiguration(laf.getClassName());
										} 
										catch (ClassNotFoundException | InstantiationException | IllegalAccessException | UnsupportedLookAndFeelException e) 
										{
											e.printStackTrace();
										}							
									}
								});
							}
							catch (InterruptedException | InvocationTargetException e)
							{
								e.printStackTrace();
							}
							return null;
						}
					};
				}
			});
			MENU_ITEMS.add(menuItem);
			add(menuItem);
		}
	}
	/**
	 * save your configuration here
	 */
	public void saveConfiguration(String lookAndFeelClassName)
	{
		
	}
	/**
	 * Not named getComponent, which the menu selection takes for the menu itself.
	 * 
	 * @return the component
	 */
	public final Component getTargetComponent() {
		return component;
	}
	

}
