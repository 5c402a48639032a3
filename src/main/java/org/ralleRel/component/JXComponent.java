package org.ralleRel.component;

import java.io.Serializable;

/**Interface que define os methodos de acesso as propriedades comuns
 * de todos os views implementados pela biblioteca ralleRel
 */
public interface JXComponent extends Serializable
{
	/**
	 * The meaning of index is left to each implementing view.
	 */
	public int getIndex();

	public boolean isAtributte();

	public boolean isRequired();

	public boolean isRequiredBorderEnabled();

	public void setAtributte(boolean atributte);

	public void setIndex(int index);

	public void setRequired(boolean required);

	/**
	 * Lets a view show or hide the required marker apart from the required flag.
	 */
	public void setRequiredBorderEnabled(boolean requiredBorderEnabled);

}
