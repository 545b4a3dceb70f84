package digital.nedra.commons.starter.keycloak.redis;

import jakarta.annotation.PostConstruct;

import lombok.extern.slf4j.Slf4j;

import org.springframework.boot.autoconfigure.AutoConfigureOrder;
import org.springframework.boot.autoconfigure.data.redis.RedisProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;

/**
 * Auto-configuration для интеграции Keycloak с Redis через Spring Session.
 *
 * <p>Сканирование компонентов подключает конфиг {@code RedisSessionConfig},
 * который включает хранение сессий в Redis.</p>
 */
@Slf4j
@Configuration
@ComponentScan
@AutoConfigureOrder(Ordered.HIGHEST_PRECEDENCE)
@EnableConfigurationProperties(RedisProperties.class)
public class KeycloakRedisScalingAutoConfiguration {

    /**
     * Событие запуска автоконфигурации.
     */
    @PostConstruct
    public void init() {
        // Logged once per application context, after this bean is built; the package scan here
        // also picks up the config subpackage, so this line confirms the starter and its Redis
        // session setup loaded.
        log.info("Starter: keycloak-session-redis started");
    }
}
