package request

/**
 * Body of the call that updates the user's profile. No caller fills it yet.
 */
class UpdateProfileRequest
