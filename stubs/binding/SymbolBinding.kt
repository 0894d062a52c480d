// Stand-in for the symbol type that app.graph.GraphApi.getSymbol returns (no served package has it).
package binding

interface SymbolBinding
