/*
 * Starts a minimal auto-configured Spring context without a web server, then checks that the
 * starter logs its startup message exactly once and that the injected session repository can save
 * a session and return its attribute.
 */
package digital.nedra.commons.starter.keycloak.redis;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.session.Session;
import org.springframework.session.SessionRepository;

/**
 * The extension supplies the CapturedOutput parameter that the log check reads.
 */
@ExtendWith(OutputCaptureExtension.class)
@SpringBootTest(classes = KeycloakRedisScalingAutoConfigurationTest.App.class,
        webEnvironment = SpringBootTest.WebEnvironment.NONE)
class KeycloakRedisScalingAutoConfigurationTest {

    /**
     * Empty class that only turns on auto-configuration, so every bean comes from what is on the
     * classpath.
     */
    @EnableAutoConfiguration
    static class App {
    }

    @Autowired
    private SessionRepository repository;

    @Test
    void starterAppliesItself(CapturedOutput output) {
        // Fails if the message is missing or printed twice.
        assertThat(output).containsOnlyOnce("Starter: keycloak-session-redis started");
    }

    @Test
    void sessionIsStoredInRedis() {
        Session session = repository.createSession();
        session.setAttribute("user", "alice");
        repository.save(session);
        // Reads the session back by its id, so the check covers a full save-and-load round trip.
        assertThat(repository.findById(session.getId()).<String>getAttribute("user")).isEqualTo("alice");
    }
}
