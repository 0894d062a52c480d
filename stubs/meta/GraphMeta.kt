// Stand-ins for the metadata types that app.graph.GraphApi names (no served package has them).
package meta

interface Bounds
interface Info
