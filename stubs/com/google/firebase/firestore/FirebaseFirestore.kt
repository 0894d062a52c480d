// Stand-in for Cloud Firestore: documents of each app are read from the JSON file named by the
// system property lovevn.firestore.data ({"<app name>": {"<collection>/<doc>[/<sub>/<doc>]": {fields}}}).
package com.google.firebase.firestore

import com.google.firebase.FirebaseApp
import com.google.gson.FieldNamingStrategy
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Field

class FirebaseFirestore private constructor(private val appName: String) {

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    fun collectionGroup(collectionId: String): Query = Query(this, Query.Spec(group = collectionId))

    /** This app's documents by path, read from the data file on every call. */
    internal fun documents(): Map<String, Map<String, Any?>> {
        val path = System.getProperty("lovevn.firestore.data") ?: return emptyMap()
        val all: Map<String, Map<String, Map<String, Any?>>> = gson.fromJson(File(path).readText(), dataType)
        return all[appName] ?: emptyMap()
    }

    companion object {
        private val instances = HashMap<String, FirebaseFirestore>()
        private val dataType = object : TypeToken<Map<String, Map<String, Map<String, Any?>>>>() {}.type

        /** Maps document fields to the app's classes by field name or by @PropertyName on the field, getter or setter. */
        internal val gson = GsonBuilder()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .setFieldNamingStrategy(FieldNamingStrategy { field -> propertyName(field) })
            .create()

        private fun propertyName(field: Field): String {
            field.getAnnotation(PropertyName::class.java)?.let { return it.value }
            val suffix = field.name.replaceFirstChar { it.uppercase() }
            for (method in field.declaringClass.declaredMethods) {
                if (method.name == "set$suffix" || method.name == "get$suffix") {
                    method.getAnnotation(PropertyName::class.java)?.let { return it.value }
                }
            }
            return field.name
        }

        @JvmStatic
        @Synchronized
        fun getInstance(app: FirebaseApp): FirebaseFirestore = instances.getOrPut(app.name) { FirebaseFirestore(app.name) }
    }
}
