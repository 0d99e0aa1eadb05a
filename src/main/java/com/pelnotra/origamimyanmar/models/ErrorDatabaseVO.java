package com.pelnotra.origamimyanmar.models;

/** The value that ErrorEvent carries; no member of it is used. */
public final class ErrorDatabaseVO {
}
