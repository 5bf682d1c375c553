/*
 * Records, per talker, whether a red-envelope guide flag is set, in PrefsStore under a key
 * prefixed with the talker. An unset flag reads as true.
 */
package app.cache.tools;


public final class RedEnvelopeGuide {
    public static final RedEnvelopeGuide INSTANCE;
    static {
        RedEnvelopeGuide redEnvelopeGuide = new RedEnvelopeGuide();
        INSTANCE = redEnvelopeGuide;
    }

    public final boolean isGuideShown(String talker) {
        return  PrefsStore.INSTANCE.getBoolean("GUILD_RED_ENVELOPE_GUIDE:" + talker, true);
    }

    public final void setGuideShown(String talker, boolean isFirst) {
        PrefsStore.INSTANCE.putBoolean("GUILD_RED_ENVELOPE_GUIDE:" + talker, isFirst);
    }
}
