/*
 * Turns signup callbacks into events and navigation. Errors for accounts the resolver returns
 * non-null for are mapped to a primary and secondary string resource id plus a retry flag, then
 * posted on errorChannel. Each result is posted on resultChannel, and a success also routes the
 * account onward. Connection changes open home on CONNECTED or close signup on CLOSED.
 */
package app.contactform;

import com.norvonex.R;

public class SignupStatusHandler extends SignupBaseComponent implements StatusListener, ErrorListener {
    public final MessageResolver resolver;
    public final ActionRouter router;
    public final Navigator navigator;
    /**
     * Each handler creates its own pair of channels, one for error events and one for result
     * events.
     */
    public final EventChannel errorChannel;
    public final EventChannel resultChannel;

    public SignupStatusHandler(Navigator navigator, MessageResolver resolver, ActionRouter router) {
        super();
        ArgChecks.checkNotNull(resolver, router, navigator);
        this.resolver = resolver;
        this.router = router;
        this.navigator = navigator;
        errorChannel = ChannelFactory.create();
        resultChannel = ChannelFactory.create();
    }

    @Override
    public void onError(AccountKey accountKey, Integer code, Throwable err) {
        // Errors for keys the resolver maps to null are dropped without posting anything.
        if (resolver.resolve(accountKey) == null) {
            return;
        }
        boolean isNetworkErr = err instanceof NetworkException;
        // Retry is offered for every error except network ones.
        boolean canRetry = !isNetworkErr;
        boolean isServerErr = err instanceof ServerException;
        boolean isBanned = err instanceof BanException;
        int errResId;
        int legalResId;

        // Server errors use a fixed message pair, whatever the code or ban status.
        if (isServerErr) {
            errResId = R.string.str08ae;
            legalResId = R.string.str0a7a;
        } else {
            // A network error with HTTP code 419 gets its own message and skips the code switch.
            if (isNetworkErr && ((HttpException) err).code == 419) {
                errResId = R.string.str1168;
            } else {
                // The boxed code is unboxed here, so it must be non-null; for example, code 2
                // picks str1162, and any code outside 0 to 4 takes the default.
                switch (code.intValue()) {
                    case 0:
                        errResId = R.string.str18be;
                        break;
                    case 1:
                        errResId = R.string.str2c2b;
                        break;
                    case 2:
                        errResId = R.string.str1162;
                        break;
                    case 3:
                        errResId = R.string.str2c16;
                        break;
                    case 4:
                        errResId = R.string.str2df1;
                        break;
                    default:
                        errResId = R.string.str2c52;
                        break;
                }
            }
            // The secondary message defaults to the primary one unless the account is banned
            legalResId = errResId;
            if (isBanned) {
                legalResId = R.string.str21a0;
            }
        }

        errorChannel.post(new ErrorEvent(accountKey, code, errResId, legalResId, canRetry));
    }

    @Override
    public void onResult(AccountKey accountKey, Integer resultCode) {
        resultChannel.post(new ResultEvent(accountKey, resultCode));
        // Every result is posted first; only a success also routes the account.
        if (resultCode == ResultCodes.SUCCESS) {
            router.route(accountKey);
        }
    }

    @Override
    public void onConnectionStateChanged(ConnectionState state, ConnectionEvent event) {
        // The state must be non-null.
        ArgChecks.checkNotNull(state, 1);
        // All other states are ignored.
        if (state == ConnectionState.CONNECTED) {
            navigator.openHome(this);
        } else if (state == ConnectionState.CLOSED) {
            navigator.closeSignup(this);
        }
    }
}
