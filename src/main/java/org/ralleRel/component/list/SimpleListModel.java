/*
 * A DefaultListModel that adds elements in bulk from collections, arrays, enumerations or another
 * list model, and can return a copy of its contents. The constructors funnel into the collection
 * constructor, which skips null, so a null source gives an empty model. The bulk add methods
 * likewise treat null as nothing to add.
 */
package org.ralleRel.component.list;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.ListModel;

/**
 *
 * a {@link DefaultListModel} with methods to add collections, arrays and enumerations.
 * @param <E> the type model allowable
 */
public class SimpleListModel<E> extends DefaultListModel<E>{

	
	/**
	 * Serial ID
	 */
	private static final long serialVersionUID = 411431471055207945L;
	
	public SimpleListModel(Collection<E> listData) 
	{
		if (listData != null) 
		{
			addElements(listData);
		}
	}

	public SimpleListModel(E [] listData) 
	{
		// Arrays.asList wraps the array so that the collection constructor does the adding, and a
		// null array becomes a null collection, which that constructor skips.
		this (listData != null ? Arrays.asList(listData) : null);		
	}

	public SimpleListModel() {
		this ((Collection<E>) null);
	}

	public SimpleListModel(ListModel<E> dataModel) 
	{
		this();
		if (dataModel != null) 
		{
			// Copies the elements one by one in index order. The source model is only read here,
			// so later changes to it do not show in this one.
			for (int index = 0; index < dataModel.getSize(); index++) 
			{
				addElement(dataModel.getElementAt(index));
			}
		}
	}
	public void addElements(final Enumeration<E> elements){
		if (elements == null) return;
		while (elements.hasMoreElements()) {addElement(elements.nextElement());}
	}
	public void addElements(Collection<E> elements){
		if (elements == null) return;
		for (E e : elements) 
		{
			addElement(e);
		}
	}
	public void addElements(final E [] elements) {
		addElements(elements != null ? Arrays.asList(elements) : null);
	}	
	/**
	 * Returns a new ArrayList in model order, so changes to that list leave the model untouched.
	 */
	public java.util.List <E> elementsList(){
		java.util.List <E> elements = new ArrayList<>();
		for (Enumeration <E> em = elements();em.hasMoreElements();) {elements.add(em.nextElement());}
		return elements;
	}	
}
