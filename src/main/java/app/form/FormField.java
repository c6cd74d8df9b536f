package app.form;

/** The choice fields of the offline test form; each ordinal indexes that field's lists. */
public enum FormField {
    EXAM,
    LANGUAGE_1,
    LANGUAGE_2,
    EXAM_CENTER,
    DISTRICT,
    TEHSIL,
    OPTION
}
