/*
 * Pairs a DataState with an optional payload that defaults to null.
 */
package app.paging

import app.paging2.DataState

data class ResponseData<T>(val dataState: DataState, val data: T? = null)
