package aiplace;

/** The invite code dialog of the AI place; recharge.InputShareCodeDialog does the work. */
public final class InputShareCodeDialog extends recharge.InputShareCodeDialog {
}
