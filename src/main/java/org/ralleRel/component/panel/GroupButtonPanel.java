/*
 * Lays out toggle buttons in a panel and registers each one in a single ButtonGroup, so selecting
 * one deselects the others. Each of the three add overrides passes the component through
 * addButton, which rejects anything that is not a JToggleButton before the panel receives it.
 * Enabled state is read from the first grouped button and written to all of them. setRequired
 * marks the panel with a red border and a tooltip built from its name.
 */
package org.ralleRel.component.panel;

import java.awt.Color;
import java.awt.Component;
import java.awt.LayoutManager;
import java.security.InvalidParameterException;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

public class GroupButtonPanel extends JPanel implements JXComponent, Cleanable{

	private static final long serialVersionUID = 2268723047650327884L;
	
	/**
	 * Created by initGUI, which every constructor calls, so it is never null after construction.
	 */
	private ButtonGroup group;
	private boolean atributte = true;
	private boolean required = false;
	private boolean requiredBorderEnabled = true;
	/**
	 * Stays -1 until setIndex is called; nothing in this class reads it.
	 */
	private int index = -1;
	
	public GroupButtonPanel(){
		super();
		initGUI();
	}

	public GroupButtonPanel(boolean isDoubleBuffered){
		super(isDoubleBuffered);
		initGUI();
	}

	public GroupButtonPanel(LayoutManager layout){
		super(layout);
		initGUI();
	}

	public GroupButtonPanel(LayoutManager layout, boolean isDoubleBuffered){
		super(layout, isDoubleBuffered);
		initGUI();
	}
	
	private void initGUI(){
		group = new ButtonGroup();
	}
	
	/**
	 * Throws before touching the group or the panel, so a rejected component is neither grouped
	 * nor laid out.
	 */
	private void addButton(Component component) throws InvalidParameterException{
		if(!(component instanceof JToggleButton))
			throw new InvalidParameterException(new StringBuilder("O tipo [").append(component.getClass()).append("] não é um tipo de [").append(JToggleButton.class).append("].").toString());
		getGroup().add((JToggleButton)component);
	}
	
	@Override
	public final Component add(Component component){
		addButton(component);
		return super.add(component);
	}

	@Override
	public final Component add(Component component, int index){
		addButton(component);
		return super.add(component, index);
	}

	@Override
	public final void add(Component component, Object constraints){
		addButton(component);
		super.add(component, constraints);
	}
	
	/**
	 * Only deselects; the buttons stay in the panel and in the group.
	 */
	@Override
	public void clear(){
		getGroup().clearSelection();
	}
	
	public final ButtonGroup getGroup(){
		return group;
	}
	
	@Override
	public int getIndex(){
		return index;
	}
	
	@Override
	public boolean isAtributte(){
		return atributte;
	}
	
	/**
	 * Takes the first button's state as the panel's, relying on setEnabled keeping all buttons
	 * alike; an empty group reports false.
	 */
	@Override
	public boolean isEnabled(){
		Enumeration<AbstractButton> enumeration = getGroup().getElements();
		if(enumeration.hasMoreElements())
			return enumeration.nextElement().isEnabled();
		return false;
	}
	
	@Override
	public boolean isRequired() {
		return required;
	}
	
	@Override
	public boolean isRequiredBorderEnabled() {
		return requiredBorderEnabled;
	}
	
	@Override
	public void setAtributte(boolean atributte) {
		this.atributte = atributte;
	}
	
	@Override
	public void setEnabled(boolean enabled){
		// Applies to each grouped button; the panel's own enabled flag is left unchanged.
		Enumeration<AbstractButton> enumeration = getGroup().getElements();
		while(enumeration.hasMoreElements())
			enumeration.nextElement().setEnabled(enabled);
	}
	
	@Override
	public void setIndex(int index){
		this.index = index;
	}
	
	@Override
	public void setName(String name){
		super.setName(name);
		// Re-applies the required state so the tooltip text picks up the new name.
		setRequired(isRequired());
	}
	
	@Override
	public void setRequired(boolean required){
		this.required = required;
			if(required){
				if(isRequiredBorderEnabled())
					setBorder(new LineBorder(Color.RED));
				// A null or blank name falls back to the generic required message.
				if(Check.isNullOrAbsoluteEmpty(getName()))
					setToolTipText(I18NComponent.requiredThis());
				else
					setToolTipText(I18NComponent.requiredField(getName()));
			}else{
				// Restores the look and feel's default panel border, replacing any red border set
				// earlier.
				setBorder(UIManager.getBorder("Panel.border"));
				setToolTipText(null);
			}
	}
	
	/**
	 * Only affects later setRequired calls; a red border already set stays until setRequired runs
	 * again.
	 */
	@Override
	public void setRequiredBorderEnabled(boolean requiredBorderEnabled) {
		this.requiredBorderEnabled = requiredBorderEnabled;
	}
}
