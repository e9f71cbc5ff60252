package com.telrario.bhr.model

/**
 * One entry of a leave's history; no field of it is read.
 */
class History
