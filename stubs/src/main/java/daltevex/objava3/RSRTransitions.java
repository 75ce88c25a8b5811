// Stand-in for the framework's RSRTransitions: what a host does on each run/stop/reset/end change.
package daltevex.objava3;

public interface RSRTransitions {

    void runToStop();

    void runToReset();

    void runToEnd();

    void stopToRun();

    void stopToReset();

    void resetToRun();

    void endToRun();

    void endToReset();

    void onModeChange(int newMode);
}
