/*
 * Wraps one non-null ErrorDatabaseVO in an immutable event: the constructor rejects null, and
 * getData returns the stored instance.
 */
package com.pelnotra.origamimyanmar.eventsbusevent;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.Keep;

import com.pelnotra.origamimyanmar.models.ErrorDatabaseVO;

@Keep
public final class ErrorEvent {

    private final ErrorDatabaseVO data;

    public ErrorEvent(ErrorDatabaseVO data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final ErrorDatabaseVO getData() {
        return this.data;
    }
}
