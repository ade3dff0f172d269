/*
 * Shows a contact form as a bottom sheet fragment added to the given host. If experiment flag 5868
 * is on and the user is not logged in while lacking either account or contacts permission, it
 * shows a dialog and returns without creating the fragment.
 */
package app.contactform;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.norvonex.R;
import com.norvonex.contact.contactform.ContactFormBottomSheetFragment;

public final class ContactFormLauncher {
    public void showContactForm(Activity activity, Bundle bundle, FragmentHost fragmentHost, ContactsPermissionChecker contactsPermissionChecker, PermissionManager permissionManager, UserSessionState userSessionState, ExperimentConfig experimentConfig) {
        // Each check passes the parameter's position in the signature. Position 1, the bundle, is
        // not checked.
        ArgChecks.checkArg(fragmentHost, 0);
        ArgChecks.checkArg(experimentConfig, 2);
        ArgChecks.checkArg(activity, 3);
        ArgChecks.checkArg(permissionManager, 4);
        ArgChecks.checkArg(contactsPermissionChecker, 5);
        ArgChecks.checkArg(userSessionState, 6);
        // With flag 5868 on, missing account access shows a dialog instead of the form
        if (AbPropsReader.getBoolean(ExperimentFlags.experimentFlag, experimentConfig, 5868) && (permissionManager.checkPermission(Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED || !contactsPermissionChecker.hasPermission()) && !userSessionState.isLoggedIn()) {
            DialogHelper.showDialog(activity, R.string.str206d, R.string.str2071, 0, false);
            return;
        }
        ContactFormBottomSheetFragment contactFormBottomSheetFragment = new ContactFormBottomSheetFragment();
        // The bundle is set as the fragment's arguments before the fragment is added, so the
        // fragment has them once it is attached.
        contactFormBottomSheetFragment.setArguments(bundle);
        FragmentTransactions.addFragment(contactFormBottomSheetFragment, fragmentHost);
    }

    public ContactFormLauncher() {}

    public ContactFormLauncher(int ignored) {}
}
