/*
 * Extension helpers that forward error and info messages to Logger. Each one sets the tag first
 * when one is given, logs a null message as the text "null", and passes along any throwable with
 * the message.
 */
package app.common

import logging.core.Logger

fun Any.logErrorWithTag(tag: String?, message: String?, throwable: Throwable?) {
	val msg = message ?: "null"
	tag?.let {
		Logger.tag(it)
	}
	if(throwable != null) {
		Logger.e(throwable, msg)
	} else {
		Logger.e(msg)
	}
}

fun Any.logError(message: String?, throwable: Throwable? = null) {
	logErrorWithTag(null, message, throwable)
}

fun Any.logInfoWithTag(tag: String?, message: String?, throwable: Throwable? = null) {
	val msg = message ?: "null"
	tag?.let {
		Logger.tag(it)
	}
	if(throwable != null) {
		Logger.i(throwable, msg)
	} else {
		Logger.i(msg)
	}
}

fun Any.logInfo(message: String?, throwable: Throwable? = null) {
	logInfoWithTag(null, message, throwable)
}

/**
 * Takes the receiver explicitly and logs any message object through its toString() at info level.
 */
fun logInfoWithTag(receiver: Any, tag: String?, message: Any?) {
	receiver.logInfoWithTag(tag, message?.toString())
}

fun logWithTag(receiver: Any, tag: String?, message: Any?) {
	receiver.logInfoWithTag(tag, message?.toString())
}
