/*
 * Checks AccountModel.isIncomplete on a full model and on models with one input empty or null;
 * only a name, e-mail and password all set give false, and an empty string counts the same as
 * null.
 */
package prio.app.presentation.model.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** When the sign-up form can be sent: its three inputs (e-mail, password and name) are all filled. */
public class AccountModelTest {

    /**
     * Sets the three fields straight on a fresh model, so the check runs with no form or view
     * bound to it.
     */
    private static AccountModel model(String name, String email, String password) {
        AccountModel model = new AccountModel();
        model.name = name;
        model.email = email;
        model.password = password;
        return model;
    }

    @Test
    public void completeOnlyWithNameEmailAndPassword() {
        assertFalse(model("Rui", "rui@example.com", "Strong123").isIncomplete());
        assertTrue(model("", "rui@example.com", "Strong123").isIncomplete());
        assertTrue(model(null, "rui@example.com", "Strong123").isIncomplete());
        assertTrue(model("Rui", "", "Strong123").isIncomplete());
        assertTrue(model("Rui", "rui@example.com", null).isIncomplete());
    }
}
