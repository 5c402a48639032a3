// Stand-in for the org.jxUtils library, which cannot be had; holds only what org.ralleRel calls.
package org.jxUtils.enumeration;

/**
 * The 27 federative units (26 states and the Federal District) of Brazil, by their abbreviation.
 */
public enum UnidadeFederativaBrasil {

    AC, AL, AP, AM, BA, CE, DF, ES, GO, MA, MT, MS, MG, PA, PB, PR, PE, PI, RJ, RN, RS, RO, RR, SC, SP, SE, TO
}
