package app.client.core.lib.im;

import android.content.Context;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;

import app.cache.tools.ImageUtils;

/**
 * Shows an IM account in a chat row or conversation: its avatar (the default picture, as the IM
 * service gives no profile) and its name. Also reads the stick-to-top flag that the conversation
 * list keeps in a recent contact's tag.
 */
public final class AvatarLoader {
    /** Bit of RecentContact.getTag() set while the conversation is stuck to the top. */
    public static final long TAG_STICK_TOP = 1L;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final AvatarLoader getInstance() {
            return AvatarLoaderHolder.getInstance();
        }
    }

    public static final class AvatarLoaderHolder {
        private static final AvatarLoader instance = new AvatarLoader();

        public static AvatarLoader getInstance() {
            return instance;
        }
    }

    /** Puts the avatar into avatarView and, when nickView is given, the account's name into it. */
    public final void loadUserInfo(Context context, String account, TextView nickView, ShapedImageView avatarView, int defaultRes) {
        if (avatarView != null) {
            ImageUtils.Companion.getLazyInstance().loadResId(context, avatarView, defaultRes);
        }
        if (nickView != null) {
            nickView.setText(account);
        }
    }

    public final void loadAvatar(Context context, String account, TextView nickView, ShapedImageView avatarView, int defaultRes) {
        loadUserInfo(context, account, nickView, avatarView, defaultRes);
    }

    public final boolean isStickTop(RecentContact recent) {
        return recent != null && (recent.getTag() & TAG_STICK_TOP) != 0;
    }

    public final boolean isHighlighted(RecentContact recent) {
        return isStickTop(recent);
    }
}
