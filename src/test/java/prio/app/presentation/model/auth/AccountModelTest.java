package prio.app.presentation.model.auth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** When the sign-up form can be sent: the e-mail form asks no name and starts with an empty one. */
public class AccountModelTest {

    private static AccountModel model(String name, String email, String password) {
        AccountModel model = new AccountModel();
        model.name = name;
        model.email = email;
        model.password = password;
        return model;
    }

    @Test
    public void completeWithEmailAndPasswordOnly() {
        assertFalse(model("", "rui@example.com", "Strong123").isIncomplete());
        assertTrue(model(null, "rui@example.com", "Strong123").isIncomplete());
        assertTrue(model("", "", "Strong123").isIncomplete());
        assertTrue(model("", "rui@example.com", null).isIncomplete());
    }
}
