package co.v2.feat.activity;

import androidx.annotation.Keep;

import co.v2.model.ActivityType;

@Keep
public enum ActivityFilter {

    /**
     * ALL carries a null jsonType, so callers get null for it instead of a type.
     */
    ALL(2131886235, null),
    COMMENTS(2131886234, ActivityType.comment),
    LIKES(2131886237, ActivityType.like),
    FOLLOWS(2131886236, ActivityType.follow),
    MENTIONS(2131886238, ActivityType.mention),
    SYSTEM(2131886239, ActivityType.system);

    /**
     * The label ints are passed through as given; they are not interpreted here.
     */
    private final int label;
    private final ActivityType jsonType;

    ActivityFilter(int label, ActivityType jsonType) {
        this.label = label;
        this.jsonType = jsonType;
    }

    public final ActivityType getJsonType() {
        return jsonType;
    }

    public final int getLabel() {
        return label;
    }
}
