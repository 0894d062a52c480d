// Stand-ins for the result types that app.graph.GraphApi names (no served package has them).
package model

interface Layout
interface Location
interface Mode
interface Region
interface State
interface Summary
interface Tag
