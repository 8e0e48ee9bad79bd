package request

/**
 * Body of the call that deletes an account signed in with email and password. No caller fills it yet.
 */
class DeleteLocalAccountRequest
