/*
 * Wraps an outcome as either a Success value or an Error.
 */
package com.telrario.bhr.model

sealed class Results<out R> {
    data class Success<out T>(val data: T) : Results<T>()
    /**
     * Nothing lets Error stand in for Results of any type.
     */
    data class Error(val exception: Exception) : Results<Nothing>()
}
