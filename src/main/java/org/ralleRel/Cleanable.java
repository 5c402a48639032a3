/*
 * Declares one no-argument clear operation that implementing types provide.
 */
package org.ralleRel;

public interface Cleanable
{
	public abstract void clear();
}
