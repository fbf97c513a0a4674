package app.common

fun Any.logErrorWithTag(tag: String?, message: String?, throwable: Throwable?) {
	val msg = message ?: "null"
	tag?.let {
		t.a.a.g(it)
	}
	if(throwable != null) {
		t.a.a.c(throwable, msg)
	} else {
		t.a.a.b(msg)
	}
}

fun Any.logError(message: String?, throwable: Throwable? = null) {
	logErrorWithTag(null, message, throwable)
}

fun Any.logInfoWithTag(tag: String?, message: String?, throwable: Throwable? = null) {
	val msg = message ?: "null"
	tag?.let {
		t.a.a.g(it)
	}
	if(throwable != null) {
		t.a.a.e(throwable, msg)
	} else {
		t.a.a.d(msg)
	}
}

fun Any.logInfo(message: String?, throwable: Throwable? = null) {
	logInfoWithTag(null, message, throwable)
}
