package request

/**
 * Body of the call that deletes an account signed in through a social network. No caller fills it yet.
 */
class DeleteSocialAccountRequest
