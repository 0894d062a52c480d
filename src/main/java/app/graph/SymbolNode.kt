/*
 * Position subtype; getSymbol takes it, and it fits any Position parameter.
 */
package app.graph

interface SymbolNode : Position
