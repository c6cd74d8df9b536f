package com.appx.core.model;

/** How a question was answered, as the result screens group them. */
public enum AttemptType {
    correct,
    wrong,
    unattempted,
    combined
}
