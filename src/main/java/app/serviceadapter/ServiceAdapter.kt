/*
 * Keeps the API holder under the name apiHolder and declares nothing else.
 */
package app.serviceadapter

import app.services.ApiHolder

class ServiceAdapter(val apiHolder: ApiHolder)
