/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.telrario.bhr.model;

public class EntitleItems_$$ExternalSynthetic0
{
}
