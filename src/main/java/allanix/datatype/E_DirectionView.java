/*
 * Three view directions, with ordinals TOP 0, SIDE 1 and FRONT 2.
 */
package allanix.datatype;

public enum E_DirectionView { TOP, SIDE, FRONT }
