/*
 * Holds an ApiHolder and nothing else; it declares no methods.
 */
package app.adapters

import app.services.ApiHolder

class ApiAdapter(val apiHolder: ApiHolder)
