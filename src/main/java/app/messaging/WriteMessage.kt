package app.messaging

/** A function of two arguments, as the Java suspend lambdas implement it. */
interface WriteMessage : Function2<Any?, Any?, Any?>
