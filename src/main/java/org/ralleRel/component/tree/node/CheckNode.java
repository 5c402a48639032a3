package org.ralleRel.component.tree.node;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Classe que representa um nó da árvore que pode ter vários nós selecionados.
 */
public class CheckNode extends DefaultMutableTreeNode {
	
	/**
	 * Only DIG_IN_SELECTION changes behaviour in setSelected; any other value, SINGLE_SELECTION
	 * included, leaves children untouched.
	 */
	public final static int SINGLE_SELECTION = 0;
	public final static int DIG_IN_SELECTION = 4;

	private static final long serialVersionUID = -8281257908869934492L;
	protected int selectionMode;
	protected boolean selected;
  
	 /**
     * Cria um nó que pode ter uma seleção.
     */
    public CheckNode() {
		this(null);
    }

    /**
     * Cria um nó que pode ter uma seleção.
     * 
     * @param userObject O valor do nó
     */
    public CheckNode(Object userObject) {
    	this(userObject, true, false);
    }

    /**
     * Cria um nó que pode ter uma seleção.
     * 
     * @param userObject O valor do nó
     * @param allowsChildren Se o nó pode ter filhos
     * @param selected Se o nó está selecionado
     */
    public CheckNode(Object userObject, boolean allowsChildren, boolean selected) {
    	super(userObject, allowsChildren);
    	this.selected = selected;
	    // Every constructor ends here, so new nodes always start in DIG_IN_SELECTION mode. The
	    // constructor's own selected flag is not pushed down, because the node has no children
	    // yet.
	    setSelectionMode(DIG_IN_SELECTION);
    }
	
    /**
     * Retorna o tipo de seleção.
     * 
     * @return O tipo de seleção
     */
    public int getSelectionMode() {
    	return selectionMode;
    }

    /**
     * Verifica se o nó está ou não selecionado.
     * 
     * @return Se está ou não selecionado
     */
    public boolean isSelected() {
    	return selected;
    }

    /**
     * Define se o item está selecionado.
     * 
     * @param selected O valor para onde será direcionada a seleção
     */
    public void setSelected(boolean selected) {
    	this.selected = selected;

    	// children is null until the first child is added, so a leaf stops here.
    	if (selectionMode == DIG_IN_SELECTION && children != null) {
    		// The selection spreads down the whole subtree by recursion. Each child follows its
    		// own mode, so a SINGLE_SELECTION child stops the spread below itself.
    		Enumeration<?> childNodes = children.elements();

    		while(childNodes.hasMoreElements()) {
    			// Every child must be a CheckNode. Any other node type added to the tree throws
    			// ClassCastException here, after this node's flag has already changed.
    			CheckNode node = (CheckNode) childNodes.nextElement();
			
    			node.setSelected(selected);
    		}
    	}

    	return;
    }
  
    /**
     * Define o modo de seleção. 
     * 
     * @param mode ({@link #SINGLE_SELECTION} ou {@link #DIG_IN_SELECTION})
     */
    public void setSelectionMode(int mode) {
	    selectionMode = mode;
    }
}
