package org.ralleRel.component.list;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.ListModel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import org.ralleRel.Cleanable;
import org.ralleRel.component.JXComponent;
import org.ralleRel.i18n.I18NComponent;
import org.jxUtils.validate.Check;

/**
 * it's same as {@link JList} with some improvements; its model is a {@link SimpleListModel}. <br>
 * other {@link ListModel}s are copied into a {@link SimpleListModel}.
 *
 * @param <E> the type Elements model allowable.
 */
public class List <E> extends JList<E> implements JXComponent, Cleanable {

	/**
	 * serial UID
	 */
	private static final long serialVersionUID = -1320768231109917674L;
	
	/**
	 * attribute flag of this list
	 */
	private boolean atributte = true;
	
	/**
	 * boolean - if required, tooltip text show message I18N
	 */
	private boolean required = false;
	
	/**
	 * boolean - if true and required, border will be red
	 */
	private boolean requiredBorderEnabled = true;
	
	/**
	 * index of this component
	 */
	private int index = -1;

	/**
	 * default constructor. 
	 */
	public List() {
		// The cast selects the array constructor; a null array gives an empty model.
		this ((E[])null);
	}

	/**
	 * 
	 * @param listData the initial data for the model
	 */
	public List(E[] listData) 
	{
		this (new SimpleListModel<E>(listData));
	}
	
	/**
	 * Constructs a {@code JList} that displays the elements in the specified,
     * non-{@code null} model.
	 * @param dataModel the data model for this list
	 */
	public List(SimpleListModel<E> dataModel) 
	{
		super(dataModel);		
	}	

	/**
	 * Constructs a {@code JList} that displays the elements of the specified model,
     * copied into a {@link SimpleListModel}.
	 * @param dataModel the data model for this list
	 */
	public List(ListModel<E> dataModel) 
	{
		// Elements are copied once, so later changes to dataModel do not reach this list.
		this (new SimpleListModel<E>(dataModel));
	}

	/**
	 * 
	 * @param listData the initial data for the model
	 */
	public List(Vector<E> listData) 
	{
		this (new SimpleListModel<E>(listData));
	}
		
	

	
	
	@Override
	public boolean isAtributte() {
		
		return atributte;
	}

	/**
	 * set attribute flag of this list
	 */
	@Override
	public void setAtributte(boolean atributte) {
		
		this.atributte = atributte;
	}

	@Override
	public boolean isRequired() {
		
		return required;
	}

	@Override
	public boolean isRequiredBorderEnabled() {
		
		return requiredBorderEnabled;
	}

	/**
	 * if is required, list border will be colored red (when enabled) and the tooltip shows a required message.
	 */
	@Override
	public void setRequired(boolean required) {
		this.required = required;
		if (required) 
		{
			if (isRequiredBorderEnabled()) 
			{
				setBorder(new LineBorder(Color.RED));
			}
			// A blank name gives a generic message; otherwise the message names the field.
			if (Check.isNullOrAbsoluteEmpty(getName())) 
			{
				setToolTipText(I18NComponent.requiredThis());				
			}
			else 
			{
				setToolTipText(I18NComponent.requiredField(getName()));				
			}
		}
		else 
		{
			setBorder(UIManager.getBorder("List.border"));
			setToolTipText(null);
		}
	}

	/**
	 * set required border enabled, if it's true, border will be changed to show required status, if it's false border won't change whether list is required or not.
	 */
	@Override
	public void setRequiredBorderEnabled(boolean requiredBorderEnabled)
	{
		// Only affects later calls to setRequired; the current border is left as it is.
		this.requiredBorderEnabled = requiredBorderEnabled;
	}

	@Override
	public void setName(String name) 
	{
		super.setName(name);
		// Applies the required state again so the tooltip uses the new name.
		setRequired(isRequired());
	}

	@Override
	public int getIndex() {
		
		return index;
	}

	@Override
	public void setIndex(int index) {
		
		this.index = index;
	}

	/**
	 * get list model
	 * @return a {@link SimpleListModel} from this {@link List}; if the model is of another type, a copy of its elements.
	 */
	@Override
	public SimpleListModel<E> getModel() {

		if (super.getModel() == null) 
		{
			return new SimpleListModel<>();
		}
		if (!SimpleListModel.class.isAssignableFrom(super.getModel().getClass())) 
		{
			final Collection<E> elements = new ArrayList<>();
			for (int index = 0; index < super.getModel().getSize(); index++) 
			{
				elements.add(super.getModel().getElementAt(index));			
			}
			return new SimpleListModel<>(elements);
		}
		return (SimpleListModel<E>) super.getModel();
	}
	
	public void addElements(final Enumeration<E> elements){
		getModel().addElements(elements);
	}
	public void addElements(final Collection<E> elements){
		getModel().addElements(elements);
	}
	public void addElements(final E [] elements) {
		getModel().addElements(elements);
	}	
	public void addElement(E e){
		getModel().addElement(e);
	}
	@Override
	public void clear(){
		getModel().clear();
	}
	public boolean contains (E e){
		return getModel().contains(e);
	}
	/**
	 * Indices come from getSelectedIndices in ascending order; removing from the highest index
	 * down keeps each one pointing at its original element.
	 */
	public void removeSelected(){
		final int[] selectedIndices = getSelectedIndices();
		// remove from the end so the remaining indices stay valid
		for (int i = selectedIndices.length - 1; i >= 0; i--) 
		{
			getModel().removeElementAt(selectedIndices[i]);
		}
	}
	public java.util.List <E> elementsList(){
		return getModel().elementsList();
	}
	/**
	 * The tooltip shows the element under the mouse. It is the text "null" when no element is
	 * there or the element is null; locationToIndex gives -1 for an empty list.
	 */
	@Override
	public String getToolTipText(final MouseEvent event) {
		final int index = locationToIndex(event.getPoint());
		final Object element = index >= 0 ? getModel().getElementAt(index) : null;
		return element != null ? element.toString() : "null";
	}	
}
