/*
 * Holds only the ApiHolder given at construction; ServiceWrapperDefinition supplies it from Koin.
 */
package app.wrappers

import app.services.ApiHolder

class ServiceWrapper(val apiHolder: ApiHolder)
