// Stand-in for Firebase Auth's internal app-verification result callback (a type the SafetyNet
// listeners carry and hand on unused).
package auth.user;

public interface ResultCallback {}
